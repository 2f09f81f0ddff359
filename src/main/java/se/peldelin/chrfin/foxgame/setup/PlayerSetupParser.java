package se.peldelin.chrfin.foxgame.setup;

/**
 * Reads a {@link PlayerSetup} from program arguments.
 */
public class PlayerSetupParser {

  /** The first argument, when there is one, is the player's name. */
  public PlayerSetup parse(String[] args) {
    return new PlayerSetup(args.length > 0 ? args[0] : "FoxGameEngine");
  }
}
