// What the data-binding compiler writes into an app built with Gradle: the component interface,
// empty because the app has no binding adapters. Maven runs no such compiler, so it is kept as source.
package androidx.databinding;

public interface DataBindingComponent {
}
