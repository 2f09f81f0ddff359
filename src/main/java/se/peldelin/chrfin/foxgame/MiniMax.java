/*
 * Picks a move by depth-limited alpha-beta minimax from a given state, scoring leaves from the fox
 * or sheep side and recording the best root action. getBestMove starts the search as the
 * maximizing player. Expansion stops at depth 10, at terminal states, or once half the time slice
 * has passed. If no root action was recorded, the first legal action is returned instead.
 */
package se.peldelin.chrfin.foxgame;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.Pos;
import ch.welbelia.foxgame.rules.State;
import ch.welbelia.foxgame.rules.std.FoxgameHelper;

public class MiniMax {

  private Foxgame game = Foxgame.instance;
  private FoxgameHelper helper = FoxgameHelper.helper;
  private State state;
  private String bestMove;
  private int alpha;
  private int beta;
  private long timeSlice;
  private long endTime;

  public MiniMax(State state, int alpha, int beta, long timeSlice) {
    this.state = state;
    bestMove = "";
    this.alpha = alpha;
    this.beta = beta;
    this.timeSlice = timeSlice;
    // Only half the slice is budgeted, e.g. a 500 ms slice stops expansion after 250 ms.
    endTime = System.currentTimeMillis() + timeSlice / 2;
  }

  public String getBestMove(Boolean fox) {
    getMiniMax(state, 0, timeSlice, true, fox, alpha, beta);
    // Empty means no root action was recorded, e.g. when time ran out before the root expanded, so
    // eval returned at once.
    if (bestMove.equals("")) {
      bestMove = game.possibleActionsIn(state).iterator().next();
    }
    return bestMove;
  }

  /**
   * Sums the sheep y-coordinates of the state being evaluated.
   */
  private int distanceToTop(State state) {
    int sum = 0;
    for (Pos pos : state.getSheep())
      sum += (pos.getY());
    return sum;
  }

  /**
   * A terminal state starts from the game's utility, deadlock overwrites the score with -1000, and
   * fewer than two foxes costs the fox 500 but gives the sheep 500.
   */
  private int eval(Boolean fox, State tempState) {
    int score = 0;

    if (game.terminal(tempState)) {
      score = (int) game.utilityOf(tempState);
    }

    if (fox) {
      if (helper.isDeadlocked(tempState)) {
        score = -1000;
      }
      if (tempState.getFoxes().size() < 2) {
        score -= 500;
      }
      score += (tempState.getFoxes().size() - (tempState.getSheep().size()));
    }

    if (fox == false) {
      if (helper.isDeadlocked(tempState)) {
        score = -1000;
      }
      if (helper.sheepReachedGoal(tempState)) {
        score += 1000;
      }
      if (tempState.getFoxes().size() < 2) {
        score += 500;
      }
      score += ((tempState.getSheep().size()) - (distanceToTop(tempState)));
    }

    return score;
  }

  private int getMiniMax(State state, int depth, long timeSlice, Boolean max, Boolean fox, int a,
      int b) {
    // Leaves are always scored from the searching side's view, whichever player is to move.
    if (System.currentTimeMillis() > endTime || depth == 10 || game.terminal(state)) {
      return eval(fox, state);
    }

    if (max) {
      int best = -2000;
      for (String action : game.possibleActionsIn(state)) {
        State tempState = game.transition(state, action);
        int value = getMiniMax(tempState, depth + 1, timeSlice, false, fox, a, b);
        best = Math.max(best, value);
        a = Math.max(a, best);
        if (value >= a) {
          if (depth == 0) {
            bestMove = action;
          }
        }
        if (b <= a) {
          break;
        }
      }
      return best;
    } else {
      int best = 2000;
      for (String action : game.possibleActionsIn(state)) {
        State tempState = game.transition(state, action);
        int value = getMiniMax(tempState, depth + 1, timeSlice, true, fox, a, b);
        best = Math.min(best, value);
        b = Math.min(b, best);
        if (b <= a) {
          break;
        }
      }
      return best;
    }
  }
}
