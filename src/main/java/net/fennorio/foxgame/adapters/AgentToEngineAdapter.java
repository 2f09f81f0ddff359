package net.fennorio.foxgame.adapters;

import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Move;

import se.peldelin.chrfin.foxgame.AiGameEngine;
import se.peldelin.chrfin.foxgame.com.GameStatus;

/**
 * Adapts an {@link Agent} to the {@code AiGameEngine} API.
 */
public class AgentToEngineAdapter implements AiGameEngine {

  /** Adapted agent. */
  private final Agent agent;

  /**
   * Constructs an adapter using the given {@link Agent}.
   *
   * @param agent The agent to adapt
   */
  private AgentToEngineAdapter(Agent agent) {
    this.agent = agent;
  }

  /**
   * Adapts an {@link Agent} to an {@code AiGameEngine}.
   *
   * @param agent The agent to adapt
   *
   * @return An adapted agent as per the {@code AiGameEngine} API
   */
  public static AiGameEngine adapt(Agent agent) {
    // Each call makes a new adapter. The agent is not checked, so a null agent fails only on first
    // use.
    return new AgentToEngineAdapter(agent);
  }

  @Override
  public String getMove(GameStatus status) {
    // Only the time slice reaches the agent. The agent moves from its own state, which updateState
    // must keep current.
    return agent.getAction(status.timeSlice).toString();
  }

  @Override
  public void updateState(String move) {
    agent.updateState(Move.of(move));
  }

  @Override
  public String getPlayerName() {
    // Every adapted agent reports this same fixed name.
    return "not implemented";
  }
}
