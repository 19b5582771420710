/*
 * Two status values, and the toString of each is its lowercase constant name.
 */
package wego.core.enums;

public enum Status {

    working,
    starting

}
