package se.peldelin.chrfin.foxgame;

import se.peldelin.chrfin.foxgame.com.GameStatus;

/**
 * The AI game engine for the foxgame.
 */
public interface AiGameEngine {

  /**
   * Gets a moveChoice from the engine.
   * 
   * @param gs the current game status for the engine to analyze and make a move
   *          for.
   * @return A string representing the move made by the engine
   */
  String getMove(GameStatus gs);

  /**
   * Updates the internal game state of the engine based on the given move.
   * 
   * @param move a string representing the move made
   */
  void updateState(String move);

  /**
   * Gets the name of the player.
   * 
   * @return the name of the player
   */
  String getPlayerName();

}
