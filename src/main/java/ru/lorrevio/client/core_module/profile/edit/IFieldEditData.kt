package ru.lorrevio.client.core_module.profile.edit

/**
 * Data that the profile editor shows in its fields.
 */
interface IFieldEditData
