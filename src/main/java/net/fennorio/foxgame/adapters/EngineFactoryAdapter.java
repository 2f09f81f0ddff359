package net.fennorio.foxgame.adapters;

import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Move;
import net.fennorio.foxgame.util.Role;

import se.peldelin.chrfin.foxgame.AiGameEngine;
import se.peldelin.chrfin.foxgame.com.GameStatus;

/**
 * Adapts an {@link EngineFactory} to an {@link AgentFactory}.
 */
public class EngineFactoryAdapter {

  /** An agent factory named {@code name} whose agents play through the factory's engines. */
  public static AgentFactory adapt(EngineFactory factory, String name) {
    return new AgentFactory() {
      @Override
      public Agent getAgent(Role role) {
        final AiGameEngine engine = factory.getEngine(role.name());
        return new Agent() {
          @Override
          public Move getAction(long timeSlice) {
            return Move.of(engine.getMove(new GameStatus(timeSlice, role.name())));
          }

          @Override
          public void updateState(Move move) {
            engine.updateState(move.toString());
          }
        };
      }

      @Override
      public String toString() {
        return name;
      }
    };
  }
}
