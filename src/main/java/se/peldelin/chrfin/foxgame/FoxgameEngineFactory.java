/*
 * Builds a FoxGameEngine from the given player setup; the class is marked deprecated.
 */
package se.peldelin.chrfin.foxgame;

import se.peldelin.chrfin.foxgame.exceptions.FoxgameSetupException;
import se.peldelin.chrfin.foxgame.setup.PlayerSetup;

@Deprecated
public class FoxgameEngineFactory {

  public static AiGameEngine getInstance(PlayerSetup setup) throws FoxgameSetupException {
    return new FoxGameEngine(setup);
  }

}
