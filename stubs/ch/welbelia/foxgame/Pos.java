// A small working replacement of the game rules library, which no registry serves.
package ch.welbelia.foxgame;

/**
 * A point of the board: column x and row y, from 1 to 7; row 1 is the top.
 */
public record Pos(int x, int y) {

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  /** Column letter and row, e.g. {@code c1}. */
  @Override
  public String toString() {
    return (char) ('a' + x - 1) + "" + y;
  }
}
