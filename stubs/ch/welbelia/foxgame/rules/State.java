// A small working replacement of the game rules library, which no registry serves.
package ch.welbelia.foxgame.rules;

import ch.welbelia.foxgame.Pos;
import java.util.Set;

/**
 * An immutable position: where the foxes and the sheep stand, and whether the foxes move next.
 */
public record State(Set<Pos> foxes, Set<Pos> sheep, boolean foxTurn) {

  public State {
    foxes = Set.copyOf(foxes);
    sheep = Set.copyOf(sheep);
  }

  public Set<Pos> getFoxes() {
    return foxes;
  }

  public Set<Pos> getSheep() {
    return sheep;
  }
}
