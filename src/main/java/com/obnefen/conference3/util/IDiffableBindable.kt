/*
 * Joins Diffable and IBindable into one base type for items needing both.
 */
package com.obnefen.conference3.util

abstract class IDiffableBindable : Diffable, IBindable
