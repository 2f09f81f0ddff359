/*
 * Plays a configured player against the built-in searching agents and any extra agents, referees
 * every match itself, and answers whether the player's share of wins reaches a threshold. The
 * static factories fix the player and the chained setters replace the option arrays. The run
 * method then walks those arrays as nested loops over seeds, time slices, opponents, roles and
 * repeats. Agents are requested anew for each match, and the board state lives only inside play.
 */
package net.fennorio.foxgame;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.rules.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fennorio.foxgame.adapters.AgentFactory;
import net.fennorio.foxgame.adapters.EngineFactory;
import net.fennorio.foxgame.adapters.EngineFactoryAdapter;
import net.fennorio.foxgame.adapters.Factories;
import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Move;
import net.fennorio.foxgame.util.Role;

/**
 * Measures a player by refereed matches against opponents.
 */
public class PerformanceTest {

  /** Moves of both sides after which a match without result is a draw. */
  private static final int MAX_MOVES = 200;

  private final Foxgame game = Foxgame.instance;

  private final AgentFactory player;

  /**
   * Each time slice, in milliseconds, is both the budget handed to getAction and the limit the
   * referee enforces on that call.
   */
  private long[] timeouts = {100L};

  private long[] seeds = {new Random().nextLong()};

  private int matches = 10;

  private int[] levels = {1};

  private AgentFactory[] agents = {};

  private Role[] roles = Role.values();

  private PerformanceTest(AgentFactory player) {
    this.player = player;
  }

  /**
   * The adapted player is named by the engine factory's own toString.
   */
  public static PerformanceTest test(EngineFactory factory) {
    return test(EngineFactoryAdapter.adapt(factory, factory.toString()));
  }

  public static PerformanceTest test(AgentFactory factory) {
    return new PerformanceTest(factory);
  }

  public PerformanceTest timeouts(long... timeouts) {
    this.timeouts = timeouts;
    return this;
  }

  /** No seed given means one fresh seed. */
  public PerformanceTest seeds(long... seeds) {
    if (seeds.length > 0) {
      this.seeds = seeds;
    }
    return this;
  }

  public PerformanceTest matches(int matches) {
    this.matches = matches;
    return this;
  }

  public PerformanceTest levels(int... levels) {
    this.levels = levels;
    return this;
  }

  public PerformanceTest agents(AgentFactory... agents) {
    this.agents = agents;
    return this;
  }

  public PerformanceTest roles(Role... roles) {
    this.roles = roles;
    return this;
  }

  /**
   * Draws count as played but not won, so they lower the share just as losses do.
   */
  public boolean run() {
    return run(0.5);
  }

  /** Plays all the matches and answers whether the player won at least {@code share} of them. */
  public boolean run(double share) {
    List<AgentFactory> opponents = new ArrayList<>();
    for (int level : levels) {
      opponents.add(Factories.level(level));
    }
    opponents.addAll(List.of(agents));
    // The total is seeds × timeouts × opponents × roles × matches; with the defaults that is 1 × 1
    // × 1 × 2 × 10 = 20 matches.
    int played = 0;
    int won = 0;
    for (long seed : seeds) {
      // Reseeding here makes the built-in agents draw their random choices from the same sequence
      // at the start of each seed's block.
      Factories.seed(seed);
      for (long timeSlice : timeouts) {
        for (AgentFactory opponent : opponents) {
          for (Role role : roles) {
            for (int i = 0; i < matches; i++) {
              Role winner = play(role, opponent, timeSlice);
              played++;
              won += winner == role ? 1 : 0;
              System.out.printf("%s vs %s, %s as %s, seed %d, %d ms: %s%n", player, opponent,
                  player, role, seed, timeSlice,
                  winner == null ? "draw" : winner == role ? "win" : "loss");
            }
          }
        }
      }
    }
    System.out.printf("%s won %d of %d matches, needed a share of %.2f%n", player, won, played,
        share);
    // If nothing was played, 0.0 / 0 is NaN and the comparison is false, even for a share of 0.
    return (double) won / played >= share;
  }

  /** Referees one match, where an illegal or late move loses, and answers the winner or null. */
  private Role play(Role role, AgentFactory opponent, long timeSlice) {
    // The player takes the given role and the opponent the other one.
    Agent fox = (role == Role.FOX ? player : opponent).getAgent(Role.FOX);
    Agent sheep = (role == Role.SHEEP ? player : opponent).getAgent(Role.SHEEP);
    State state = game.getRoot();
    // The move count covers both sides together.
    for (int moves = 0; moves < MAX_MOVES && !game.terminal(state); moves++) {
      long start = System.currentTimeMillis();
      Move move = (state.foxTurn() ? fox : sheep).getAction(timeSlice);
      // Only the getAction call is timed; taking exactly timeSlice ms still passes, and one more
      // loses.
      if (System.currentTimeMillis() - start > timeSlice
          || !game.possibleActionsIn(state).contains(move.toString())) {
        // The side to move made the bad move, so the other side wins.
        return state.foxTurn() ? Role.SHEEP : Role.FOX;
      }
      state = game.transition(state, move.toString());
      // Both agents, the mover included, must follow every move, because each keeps its own copy
      // of the position.
      fox.updateState(move);
      sheep.updateState(move);
    }
    double utility = game.utilityOf(state);
    // Only the sign of the utility counts; a match stopped at MAX_MOVES in a position that is not
    // terminal has utility 0 and is a draw.
    return utility > 0 ? Role.FOX : utility < 0 ? Role.SHEEP : null;
  }
}
