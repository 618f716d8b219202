/*
 * A plain WidgetGroup subclass that adds no behaviour of its own.
 */
package app.layout;

public class DefaultWidgetGroup extends WidgetGroup {
}
