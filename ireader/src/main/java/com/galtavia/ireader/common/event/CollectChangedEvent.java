package com.galtavia.ireader.common.event;

/**
 * Posted when a collection tab has its answer, so the collections screen ends its pull.
 */
public class CollectChangedEvent {
}
