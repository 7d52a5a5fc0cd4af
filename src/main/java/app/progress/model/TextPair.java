/*
 * Plain key-value pair of strings; both fields start null.
 */
package app.progress.model;

public class TextPair {

    public String key;
    public String value;
}
