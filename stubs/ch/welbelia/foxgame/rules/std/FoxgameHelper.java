// A small working replacement of the game rules library, which no registry serves.
package ch.welbelia.foxgame.rules.std;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.Pos;
import ch.welbelia.foxgame.rules.State;

/**
 * Tests of a position that the rules rest on.
 */
public class FoxgameHelper {

  public static final FoxgameHelper helper = new FoxgameHelper();

  /** The side to move has no move. */
  public boolean isDeadlocked(State state) {
    return Foxgame.instance.possibleActionsIn(state).isEmpty();
  }

  /** Sheep stand on all nine points of the top square. */
  public boolean sheepReachedGoal(State state) {
    for (int x = 3; x <= 5; x++) {
      for (int y = 1; y <= 3; y++) {
        if (!state.getSheep().contains(new Pos(x, y))) {
          return false;
        }
      }
    }
    return true;
  }
}
