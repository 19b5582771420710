/*
 * Empty marker interface; implementing it adds a type, no methods.
 */
package wego.core.views;

public interface AsJson {

}
