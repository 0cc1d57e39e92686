// Stand-in of the model repository: a read-only computation run by a facility.
package oracle.mof.model;

public interface Query<T> {
  T execute(QueryFacility qf);
}
