package net.fennorio.foxgame.ai;

import net.fennorio.foxgame.util.Move;

/**
 * A player that follows every move of a match from the start, its own included.
 */
public interface Agent {

  /** Chooses a move within {@code timeSlice} milliseconds. */
  Move getAction(long timeSlice);

  /** Follows a move made by either side. */
  void updateState(Move move);
}
