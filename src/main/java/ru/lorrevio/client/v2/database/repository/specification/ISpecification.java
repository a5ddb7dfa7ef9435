package ru.lorrevio.client.v2.database.repository.specification;

/**
 * Specification pattern
 */
public interface ISpecification<SpecificationClass> {
    /**
     * Definition of specification
     *
     * @param specificationClass Specification obstacle
     * @return true if case is satisfy specification
     */
    boolean specified(SpecificationClass specificationClass);
 }
