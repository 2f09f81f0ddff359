/*
 * Plays MyFactory's engine, adapted under the name MOOP, as fox in one 200 ms match against the
 * random level-0 agent, and requires that single match won.
 */
import static org.junit.Assert.assertTrue;

import net.fennorio.foxgame.PerformanceTest;
import net.fennorio.foxgame.adapters.EngineFactoryAdapter;
import net.fennorio.foxgame.util.Role;

import org.junit.Test;

public class MyFactoryTest {

  @Test
  public void levelThreeFoxThroughBothAdaptersBeatsRandomSheep() {
    assertTrue(PerformanceTest.test(EngineFactoryAdapter.adapt(new MyFactory(), "MOOP")).seeds(1)
        .matches(1).levels(0).timeouts(200L).roles(Role.FOX).run(1.0));
  }
}
