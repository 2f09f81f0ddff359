/*
 * Supplies the harness a FoxGameEngine set up by parsing an empty argument list, ignoring the
 * requested role; shown as "me".
 */
package se.peldelin.chrfin.foxgame;

import net.fennorio.foxgame.adapters.EngineFactory;

import se.peldelin.chrfin.foxgame.setup.PlayerSetupParser;

class MyFactory implements EngineFactory {

  @Override
  public AiGameEngine getEngine(String role) {
    return new FoxGameEngine(new PlayerSetupParser().parse(new String[0]));
  }

  @Override
  public String toString() {
    return "me";
  }
}
