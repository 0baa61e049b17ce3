/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package app.word;

public class WordPlaceholder {
}
