/*
 * Tests the engine that FoxgameEngineFactory makes: its name taken from setup arguments, legal
 * answers over a few turns, the move MiniMax picks in one fixed position, and a refereed match.
 */
package se.peldelin.chrfin.foxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.Pos;
import ch.welbelia.foxgame.rules.State;

import java.util.Set;

import net.fennorio.foxgame.PerformanceTest;
import net.fennorio.foxgame.util.Role;

import org.junit.Test;

import se.peldelin.chrfin.foxgame.com.GameStatus;
import se.peldelin.chrfin.foxgame.setup.PlayerSetupParser;

public class FoxGameEngineTest {

  @Test
  public void answersLegalMovesAsEitherSideAndCarriesItsName() throws Exception {
    AiGameEngine engine =
        FoxgameEngineFactory.getInstance(new PlayerSetupParser().parse(new String[] {"peter"}));
    assertEquals("peter", engine.getPlayerName());
    assertEquals("FoxGameEngine", new PlayerSetupParser().parse(new String[0]).playerName);
    State state = Foxgame.instance.getRoot();
    // The roles alternate starting with sheep because the sheep move first from the root; each
    // answer is checked, then applied to both the local state and the engine.
    for (String role : new String[] {"SHEEP", "FOX", "SHEEP"}) {
      String move = engine.getMove(new GameStatus(20, role));
      assertTrue(move, Foxgame.instance.possibleActionsIn(state).contains(move));
      state = Foxgame.instance.transition(state, move);
      engine.updateState(move);
    }
  }

  @Test
  public void sheepStepUp() {
    // One fox stands on a4 and nine sheep stand on rows 3 to 5; the final false means the sheep
    // move next.
    State state = new State(Set.of(new Pos(1, 4)), Set.of(new Pos(3, 3), new Pos(4, 3),
        new Pos(3, 4), new Pos(4, 4), new Pos(5, 4), new Pos(3, 5), new Pos(4, 5), new Pos(5, 5),
        new Pos(6, 5)), false);
    assertEquals("f5-f4", new MiniMax(state, -1000, 1000, 20).getBestMove(false));
  }

  @Test
  public void playsMeasuredMatchesAgainstLevelOne() {
    // With a share of 0 the test passes once its one match as sheep against level-1 is played, win
    // or lose.
    assertTrue(PerformanceTest.test(new MyFactory()).seeds(7).matches(1)
        .roles(Role.SHEEP).run(0));
  }
}
