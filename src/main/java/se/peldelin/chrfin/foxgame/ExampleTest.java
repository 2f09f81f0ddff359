package se.peldelin.chrfin.foxgame;

import net.fennorio.foxgame.PerformanceTest;
import net.fennorio.foxgame.adapters.EngineFactory;
import net.fennorio.foxgame.util.Role;

public class ExampleTest {

  public static void main(String[] args) {

    // This is the same-package MyFactory, which builds a FoxGameEngine and ignores the role.
    EngineFactory factory = new MyFactory();

    // Test with the default settings
    boolean result = PerformanceTest.test(factory).run();
    System.out.println("Result: " + result);

    // Test with the following values
    //
    //  - Depth: 1
    //  - Timeout: 200ms
    //  - Seeds: 546, 967
    //  - Matches: 20
    //  - Role: Sheep
    //
    result = PerformanceTest.test(factory).seeds(546, 967).matches(20).levels(1)
      .timeouts(200L).roles(Role.SHEEP).run(0.85);
    // run(0.85) returns a boolean, and it is printed as is.
    System.out.println("Result: " + result);
  }

}
