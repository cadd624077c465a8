/*
 * Interface adding no members to Producer.
 */
package unnamed;

public interface StateSource extends Producer {
}
