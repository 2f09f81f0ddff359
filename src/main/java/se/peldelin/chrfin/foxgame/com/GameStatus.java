package se.peldelin.chrfin.foxgame.com;

/**
 * What an engine is told when it is asked for a move.
 */
public class GameStatus {

  /** Milliseconds the engine has for its move. */
  public final long timeSlice;

  /** The side the engine plays: "FOX" or "SHEEP". */
  public final String playerRole;

  public GameStatus(long timeSlice, String playerRole) {
    this.timeSlice = timeSlice;
    this.playerRole = playerRole;
  }
}
