package net.fennorio.foxgame.util;

/**
 * A move, as the points it visits joined by "-", e.g. {@code c1-c3-e3}.
 */
public record Move(String move) {

  public static Move of(String move) {
    return new Move(move);
  }

  @Override
  public String toString() {
    return move;
  }
}
