package unnamed;

import java.util.Collection;
import java.util.List;

import ru.lorrevio.client.v2.database.repository.specification.ISpecification;

/**
 * Base of a table's repository (InterestsRepository): adding, removing, updating and reading its
 * items through specifications.
 */
public abstract class AbstractRepository<T> {

    public abstract boolean addAll(Collection<T> items);

    public abstract int remove(ISpecification<T> specification);

    public abstract int update(T item);

    public abstract List<T> get(ISpecification<T> specification);
}
