// What the data-binding compiler writes into an app built with Gradle: the mapper DataBindingUtil
// loads, joining the app's own mapper. Maven runs no such compiler, so it is kept as source.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tv.remote.samsung.cast.DataBinderMapperImpl());
    }
}
