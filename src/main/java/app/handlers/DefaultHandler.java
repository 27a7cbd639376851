/*
 * Final handler that adds nothing and takes all its behaviour from BaseHandler.
 */
package app.handlers;

public final class DefaultHandler extends BaseHandler {
}
