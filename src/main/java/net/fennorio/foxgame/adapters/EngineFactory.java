package net.fennorio.foxgame.adapters;

import se.peldelin.chrfin.foxgame.AiGameEngine;

/**
 * Makes an engine for each match; its {@code toString()} names it in match results.
 */
public interface EngineFactory {

  /** An engine for the role "FOX" or "SHEEP". */
  AiGameEngine getEngine(String role);
}
