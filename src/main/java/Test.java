/*
 * Runs the harness performance test on MyFactory's engine, adapted into an agent factory named
 * "MOOP", and prints the result.
 */
import net.fennorio.foxgame.PerformanceTest;
import net.fennorio.foxgame.adapters.AgentFactory;
import net.fennorio.foxgame.adapters.EngineFactoryAdapter;
import net.fennorio.foxgame.adapters.Factories;
import net.fennorio.foxgame.util.Role;

public class Test {
  public static void main(String[] args) {

    AgentFactory factory = EngineFactoryAdapter.adapt(new MyFactory(),
        "MOOP");

    // Settings: 500 ms timeouts, 5 matches, levels 0 to 3, level-0 opponent agents, fox role.
    boolean result = PerformanceTest.test(factory).timeouts(500L).seeds()
      .matches(5).levels(0, 3).agents(Factories.level(0)).roles(Role.FOX)
      .run(0.4);

    System.out.println(result);
  }
}
