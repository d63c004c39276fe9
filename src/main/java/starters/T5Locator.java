/*
 * Passes its arguments unchanged to Panel4T5Locator.main and does nothing else.
 */
package starters;

import panels.Panel4T5Locator;

public class T5Locator {
    public static void main(String[] args) {
      Panel4T5Locator.main(args);
  }
}
