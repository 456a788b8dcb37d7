/*
 * Abstract base holding fields that subclasses share. id1c starts as an empty string, active
 * starts as true, and the three timestamps start null.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities;

import java.util.Date;

abstract public class BaseEntity {

    public String name;

    public String id1c = "";

    public Date created;

    public Date updated;

    public Date synced;

    public Boolean active = true;
}
