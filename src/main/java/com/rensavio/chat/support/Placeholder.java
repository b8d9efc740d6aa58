/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.rensavio.chat.support;

public class Placeholder {
}
