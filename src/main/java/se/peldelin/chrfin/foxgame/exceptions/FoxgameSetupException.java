/*
 * Checked exception that FoxgameEngineFactory.getInstance declares it may throw.
 */
package se.peldelin.chrfin.foxgame.exceptions;

/**
 * Common exception class.
 *
 */
public class FoxgameSetupException extends Exception {

  private static final long serialVersionUID = 1L;

}
