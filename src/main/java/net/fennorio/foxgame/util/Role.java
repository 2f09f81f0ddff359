package net.fennorio.foxgame.util;

/**
 * The two sides of the game.
 */
public enum Role {
  FOX, SHEEP
}
