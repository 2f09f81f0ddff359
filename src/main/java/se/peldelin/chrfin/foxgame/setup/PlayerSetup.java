package se.peldelin.chrfin.foxgame.setup;

/**
 * The setup of a player.
 */
public class PlayerSetup {

  /** The name the player goes by. */
  public final String playerName;

  public PlayerSetup(String playerName) {
    this.playerName = playerName;
  }
}
