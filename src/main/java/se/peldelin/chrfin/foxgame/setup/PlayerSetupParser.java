package se.peldelin.chrfin.foxgame.setup;

/**
 * Reads a {@link PlayerSetup} from program arguments.
 */
public class PlayerSetupParser {

  /** The name of a player whose arguments give none. */
  public static final String DEFAULT_NAME = "FoxGameEngine";

  /**
   * Parses the arguments: the first one, when there is one, is the player's name.
   *
   * @param args the program arguments
   * @return the setup they give
   */
  public PlayerSetup parse(String[] args) {
    return new PlayerSetup(args.length > 0 ? args[0] : DEFAULT_NAME);
  }
}
