package net.fennorio.foxgame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.rules.State;

import net.fennorio.foxgame.adapters.AgentFactory;
import net.fennorio.foxgame.adapters.Factories;
import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Move;
import net.fennorio.foxgame.util.Role;

import org.junit.Test;

public class PerformanceTestTest {

  /** Moves that go to and fro, 100 for each side once the sheep's first is made. */
  private static final String FOX = "c1-d1 d1-c1 ".repeat(50);

  private static final String SHEEP = "a4-a3" + " a3-b3 b3-a3".repeat(50);

  /** Agents that play their side's moves in order, each after {@code delay} ms. */
  private static AgentFactory playing(long delay, String fox, String sheep) {
    return role -> new Agent() {
      private int made;

      @Override
      public Move getAction(long timeSlice) {
        for (long end = System.currentTimeMillis() + delay; System.currentTimeMillis() < end;) {
        }
        return Move.of((role == Role.FOX ? fox : sheep).split(" ")[made++]);
      }

      @Override
      public void updateState(Move move) {
      }
    };
  }

  /** Level 0 moves legally, or it would lose as SHEEP, which moves first. */
  @Test
  public void illegalAndLateMovesLoseForTheirMaker() {
    assertTrue(PerformanceTest.test(Factories.level(0)).levels().timeouts(20L).matches(1)
        .agents(playing(0, SHEEP, FOX), playing(30, FOX, SHEEP)).run(1.0));
  }

  @Test
  public void aMatchWithoutResultIsADrawThatNobodyWins() {
    AgentFactory shuttle = playing(0, FOX, SHEEP);
    assertFalse(PerformanceTest.test(shuttle).levels().agents(shuttle).matches(1).run(0.5));
  }

  @Test
  public void searchingAgentsTakeSheep() {
    Foxgame game = Foxgame.instance;
    State state = game.getRoot();
    Agent fox = Factories.level(1).getAgent(Role.FOX);
    for (String move : new String[] {"c4-c3", "c1-c2", "a4-a3"}) {
      state = game.transition(state, move);
      fox.updateState(Move.of(move));
    }
    assertTrue(game.transition(state, fox.getAction(100).toString()).getSheep().size() < 20);
  }
}
