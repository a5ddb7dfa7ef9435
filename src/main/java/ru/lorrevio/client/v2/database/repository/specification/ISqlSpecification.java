package ru.lorrevio.client.v2.database.repository.specification;

/**
 * Base class of database entities selector. If entity have this interface then you can use it on database.
 * see IRepository
 */
public interface ISqlSpecification<SpecificationClass> extends ISpecification<SpecificationClass> {

    /**
     * Request description for database from extractor entity
     * @return request description
     */
    ISqlSelection getSqlSelection();
}
