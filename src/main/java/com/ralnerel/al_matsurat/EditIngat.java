/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ralnerel.al_matsurat;

public class EditIngat {

}
