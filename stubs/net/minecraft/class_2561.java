// Stand-in for Minecraft's Text and MutableText, without colours.
package net.minecraft;

public class class_2561 {
    private String text;

    private class_2561(String text) { this.text = text; }
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    /**
     * Argument ignored; Minecraft applies it to the style.
     */
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_10852(class_2561 other) { text += other.text; return this; }
    public String getString() { return text; }
}
