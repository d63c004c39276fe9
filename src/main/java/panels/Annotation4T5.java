/*
 * Runtime-retained annotation holding a ref string, a note and a line number.
 */
package panels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface Annotation4T5{
    String ref();
    String note();
    int line();
}
