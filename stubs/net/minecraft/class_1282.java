package net.minecraft;

/** Stand-in for the game's DamageSource; nothing here uses more than its type. */
public class class_1282 {
}
