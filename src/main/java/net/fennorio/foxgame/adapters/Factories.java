package net.fennorio.foxgame.adapters;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.Pos;
import ch.welbelia.foxgame.rules.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Move;
import net.fennorio.foxgame.util.Role;

/**
 * The built-in agents, named {@code level-N}. Level 0 plays a random legal move; level N searches N
 * plies by alpha-beta.
 */
public class Factories {

  /** Source of every random choice of the built-in agents. */
  private static final Random random = new Random();

  /** Seeds the random choices of the built-in agents. */
  public static void seed(long seed) {
    random.setSeed(seed);
  }

  public static AgentFactory level(int level) {
    return level(level, level);
  }

  /** Agents that search {@code level} plies, then deepen up to {@code maxDepth} plies. */
  public static AgentFactory level(int level, int maxDepth) {
    return new AgentFactory() {
      @Override
      public Agent getAgent(Role role) {
        return new Searcher(level, maxDepth);
      }

      @Override
      public String toString() {
        return "level-" + level;
      }
    };
  }

  /** A built-in agent. */
  private static class Searcher implements Agent {

    private static final int INFINITY = 1_000_000;

    private final Foxgame game = Foxgame.instance;
    private final int level;
    private final int maxDepth;
    private State state = game.getRoot();
    /** The best action at the root that the last search found. */
    private String found;
    /** Whether the search at the current depth ran past its deadline, and is dropped. */
    private boolean cut;

    Searcher(int level, int maxDepth) {
      this.level = level;
      this.maxDepth = maxDepth;
    }

    @Override
    public void updateState(Move move) {
      state = game.transition(state, move.toString());
    }

    @Override
    public Move getAction(long timeSlice) {
      long deadline = System.currentTimeMillis() + timeSlice / 2;
      List<String> actions = game.possibleActionsIn(state);
      String chosen = actions.get(random.nextInt(actions.size()));
      cut = false;
      for (int depth = level; depth >= 1 && depth <= maxDepth && !cut; depth++) {
        search(state, depth, -INFINITY, INFINITY, depth == level ? Long.MAX_VALUE : deadline);
        chosen = cut ? chosen : found;
      }
      return Move.of(chosen);
    }

    /** Negamax with alpha-beta, equal moves tried in random order: the value for the mover. */
    private int search(State s, int depth, int alpha, int beta, long stop) {
      cut |= System.currentTimeMillis() > stop;
      if (cut || depth == 0 || game.terminal(s)) {
        return s.foxTurn() ? evaluate(s) : -evaluate(s);
      }
      List<String> actions = new ArrayList<>(game.possibleActionsIn(s));
      Collections.shuffle(actions, random);
      for (String action : actions) {
        int value = -search(game.transition(s, action), depth - 1, -beta, -alpha, stop);
        if (value > alpha) {
          alpha = value;
          found = s == state ? action : found;
        }
        if (alpha >= beta) {
          break;
        }
      }
      return alpha;
    }

    /** For the foxes: the result first, then sheep taken and how far the sheep are from the top. */
    private int evaluate(State s) {
      int score = 1000 * (int) game.utilityOf(s) - 10 * s.getSheep().size();
      for (Pos p : s.getSheep()) {
        score += p.getY();
      }
      return score;
    }
  }
}
