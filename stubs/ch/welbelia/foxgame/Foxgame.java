// A small working replacement of the game rules library, which no registry serves.
package ch.welbelia.foxgame;

import ch.welbelia.foxgame.rules.State;
import ch.welbelia.foxgame.rules.std.FoxgameHelper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fox and sheep on the 33-point cross. A move is written as the points it visits, joined by "-".
 */
public class Foxgame {

  public static final Foxgame instance = new Foxgame();

  /** Up, left, right, down: the sheep take the first three. */
  private static final int[][] STEPS = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}};

  /** Sheep on rows 4 to 7, foxes on c1 and e1; the sheep move first. */
  public State getRoot() {
    Set<Pos> sheep = new HashSet<>();
    for (int x = 1; x <= 7; x++) {
      for (int y = 4; y <= 7; y++) {
        if (onBoard(new Pos(x, y))) {
          sheep.add(new Pos(x, y));
        }
      }
    }
    return new State(Set.of(new Pos(3, 1), new Pos(5, 1)), sheep, false);
  }

  /** The possible actions, in board order. */
  public List<String> possibleActionsIn(State state) {
    List<String> actions = new ArrayList<>();
    for (int y = 1; y <= 7; y++) {
      for (int x = 1; x <= 7; x++) {
        Pos from = new Pos(x, y);
        boolean fox = state.foxTurn() && state.getFoxes().contains(from);
        if (fox) {
          jumps(state, from, from, from.toString(), state.getSheep(), actions);
        }
        int steps = fox ? 4 : !state.foxTurn() && state.getSheep().contains(from) ? 3 : 0;
        for (int i = 0; i < steps; i++) {
          Pos to = new Pos(x + STEPS[i][0], y + STEPS[i][1]);
          if (free(state, to, from, state.getSheep())) {
            actions.add(from + "-" + to);
          }
        }
      }
    }
    return actions;
  }

  /** Adds each jump chain of the fox from {@code from} that goes on from {@code at}. */
  private void jumps(State state, Pos from, Pos at, String path, Set<Pos> sheep,
      List<String> actions) {
    for (int[] step : STEPS) {
      Pos over = new Pos(at.getX() + step[0], at.getY() + step[1]);
      Pos to = new Pos(at.getX() + 2 * step[0], at.getY() + 2 * step[1]);
      if (sheep.contains(over) && free(state, to, from, sheep)) {
        Set<Pos> left = new HashSet<>(sheep);
        left.remove(over);
        actions.add(path + "-" + to);
        jumps(state, from, to, path + "-" + to, left, actions);
      }
    }
  }

  /** On the board and empty; the point {@code from} that the mover leaves counts as empty. */
  private boolean free(State state, Pos p, Pos from, Set<Pos> sheep) {
    return onBoard(p) && !sheep.contains(p) && (p.equals(from) || !state.getFoxes().contains(p));
  }

  /** @throws IllegalArgumentException if the action is not possible in the state */
  public State transition(State state, String action) {
    if (!possibleActionsIn(state).contains(action)) {
      throw new IllegalArgumentException("Not a possible action: " + action);
    }
    String[] points = action.split("-");
    Set<Pos> foxes = new HashSet<>(state.getFoxes());
    Set<Pos> sheep = new HashSet<>(state.getSheep());
    Set<Pos> movers = state.foxTurn() ? foxes : sheep;
    Pos from = parse(points[0]);
    movers.remove(from);
    for (int i = 1; i < points.length; i++) {
      Pos a = parse(points[i - 1]);
      Pos b = parse(points[i]);
      // Between the ends of a jump stands the sheep taken; a step has no point between.
      sheep.remove(new Pos((a.getX() + b.getX()) / 2, (a.getY() + b.getY()) / 2));
    }
    // A fox that steps while it could have jumped is taken off the board.
    List<String> jumps = new ArrayList<>();
    if (state.foxTurn() && sheep.size() == state.getSheep().size()) {
      jumps(state, from, from, "", state.getSheep(), jumps);
    }
    if (jumps.isEmpty()) {
      movers.add(parse(points[points.length - 1]));
    }
    return new State(foxes, sheep, !state.foxTurn());
  }

  public boolean terminal(State state) {
    return utilityOf(state) != 0;
  }

  /** 1 when the foxes have won, -1 when the sheep have, else 0. */
  public double utilityOf(State state) {
    boolean stuck = FoxgameHelper.helper.isDeadlocked(state);
    if (state.getSheep().size() < 9 || stuck && !state.foxTurn()) {
      return 1;
    }
    if (state.getFoxes().isEmpty() || stuck || FoxgameHelper.helper.sheepReachedGoal(state)) {
      return -1;
    }
    return 0;
  }

  private static Pos parse(String point) {
    return new Pos(point.charAt(0) - 'a' + 1, point.charAt(1) - '0');
  }

  private static boolean onBoard(Pos p) {
    return p.getX() >= 1 && p.getX() <= 7 && p.getY() >= 1 && p.getY() <= 7
        && (Math.abs(p.getX() - 4) <= 1 || Math.abs(p.getY() - 4) <= 1);
  }
}
