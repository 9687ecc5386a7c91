package net.minecraft;

/** Stand-in for the game's AutomaticItemPlacementContext: a block item placed at pos with no player. */
public record class_2968(class_1937 world, class_2338 pos, class_2350 facing, class_1799 stack, class_2350 side) {
}
