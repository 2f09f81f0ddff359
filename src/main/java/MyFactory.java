import net.fennorio.foxgame.adapters.AgentFactory;
import net.fennorio.foxgame.adapters.AgentToEngineAdapter;
import net.fennorio.foxgame.adapters.EngineFactory;
import net.fennorio.foxgame.adapters.Factories;
import net.fennorio.foxgame.ai.Agent;
import net.fennorio.foxgame.util.Role;

import se.peldelin.chrfin.foxgame.AiGameEngine;

/**
 * Factory that provides instances of whatever engine you want to use with the
 * test harness.
 */
class MyFactory implements EngineFactory {

  /**
   * Role.valueOf throws IllegalArgumentException unless role exactly matches a Role constant name.
   * A new level-3 factory and agent are built on every call, so engines never share an agent.
   */
  @Override
  public AiGameEngine getEngine(String role) {

    //
    // Implement some method of retrieving or creating a fully-initialized
    // engine for the test harness to use based on the given role.
    //
    // As an example we will use the following utility classes and the
    // level-3 factory provided through the 'net.fennorio.foxgame.adapters'
    // package:
    //
    //   - AgentFactory
    //   - AgentToEngineAdapter
    //   - Role
    //

    // Level-3 factory with a max depth of 100
    final AgentFactory factory = Factories.level(3, 100);

    // We can now retrieve an "Agent" based on role by using the
    // level-3 factory. Here we will use the role given.
    final Agent agent = factory.getAgent(Role.valueOf(role));

    // We must now adapt type from 'Agent' to 'AiGameEngine' so we can
    // provide it to the testing harness. There is a "built-in"
    // AgentToEngineAdapter we can use for this purpose.
    return AgentToEngineAdapter.adapt(agent);
  }

  /**
   * Only this string identifies the engine in match results, so it should stay distinct from the
   * opponent's.
   */
  @Override
  public String toString() {
    // Name that will be displayed as one of the participants in the
    // match between two engines.
    return "me";
  }
}
