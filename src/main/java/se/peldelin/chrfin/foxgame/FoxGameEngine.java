/*
 * Plays the fox game by tracking the game state itself and running a fresh MiniMax search over
 * that state for each move request.
 */
package se.peldelin.chrfin.foxgame;

import ch.welbelia.foxgame.Foxgame;
import ch.welbelia.foxgame.rules.State;

import se.peldelin.chrfin.foxgame.com.GameStatus;
import se.peldelin.chrfin.foxgame.setup.PlayerSetup;

public class FoxGameEngine implements AiGameEngine {
  private final PlayerSetup setup;
  /**
   * Starts at the root, so every move made must reach updateState in order or the tracked state
   * drifts.
   */
  private State currentState = Foxgame.instance.getRoot();

  public FoxGameEngine(PlayerSetup setup) {
    this.setup = setup;
  }

  @Override
  public String getMove(GameStatus status) {
    MiniMax minimax = new MiniMax(currentState, -1000, 1000, status.timeSlice);

    // Any role string other than exactly "FOX" searches as sheep.
    Boolean fox;
    if (status.playerRole.equals("FOX"))
      fox = true;
    else
      fox = false;

    return minimax.getBestMove(fox);
  }

  @Override
  public void updateState(String move) {
    this.currentState = Foxgame.instance.transition(currentState, move);
  }

  @Override
  public String getPlayerName() {
    return setup.playerName;
  }

}
