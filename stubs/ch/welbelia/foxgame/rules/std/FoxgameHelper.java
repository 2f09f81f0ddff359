// A small working replacement of the game rules library, which no registry serves.
package ch.welbelia.foxgame.rules.std;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.Pos;
import ch.welbelia.foxgame.rules.State;

/**
 * Tests of a position.
 */
public class FoxgameHelper {

  public static final FoxgameHelper helper = new FoxgameHelper();

  /** The side to move has no move. */
  public boolean isDeadlocked(State state) {
    return Foxgame.instance.possibleActionsIn(state).isEmpty();
  }

  /** Sheep stand on all nine points of the top square. */
  public boolean sheepReachedGoal(State state) {
    int inGoal = 0;
    for (Pos p : state.getSheep()) {
      inGoal += p.getY() <= 3 && Math.abs(p.getX() - 4) <= 1 ? 1 : 0;
    }
    return inGoal == 9;
  }
}
