package net.fennorio.foxgame.adapters;

import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Role;

/**
 * Makes an {@link Agent} for each match; its {@code toString()} names it in match results.
 */
public interface AgentFactory {

  Agent getAgent(Role role);
}
