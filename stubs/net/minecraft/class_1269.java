package net.minecraft;

/** Stand-in for the game's ActionResult: SUCCESS and PASS. */
public enum class_1269 {
    field_5812,
    field_5811;

    /** isAccepted */
    public boolean method_23665() {
        return this == field_5812;
    }
}
