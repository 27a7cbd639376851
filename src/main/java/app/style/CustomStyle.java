/*
 * Abstract style that adds a public text field and passes its type straight to BaseStyle.
 */
package app.style;

public abstract class CustomStyle extends BaseStyle implements ExtendedStyle {

    public String text;

    public CustomStyle(int type) {
        super(type);
    }
}
