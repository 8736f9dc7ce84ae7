/*
 * Holds one workshop as the typed result of the SimpleWorkshopFragment selection. It combines
 * scalar fields with two lists (time slots and speakers) and an optional room. Each of those three
 * nested types wraps a fragment class: SimpleTimeslotFragment and SimpleSpeakerFragment are
 * defined alongside, and SimpleRoomFragment is used the same way. Mapper walks the response
 * top-down, and each nested Mapper in turn reads __typename and then the wrapped fragment's fields
 * from that same object. marshaller() mirrors this in the same order, writing the fragment fields
 * flat into the nested object rather than under a separate key.
 */
package com.apollographql.apollo.conference3.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleWorkshopFragment implements GraphqlFragment {
  /**
   * The definition only spreads the three fragments by name, so their field lists are not part of
   * this text.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SimpleWorkshopFragment on Workshop {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  timeSlots {\n"
      + "    __typename\n"
      + "    ...SimpleTimeslotFragment\n"
      + "  }\n"
      + "  room {\n"
      + "    __typename\n"
      + "    ...SimpleRoomFragment\n"
      + "  }\n"
      + "  speakers {\n"
      + "    __typename\n"
      + "    ...SimpleSpeakerFragment\n"
      + "  }\n"
      + "}";

  /**
   * Indices: 0 __typename, 1 id (custom ID), 2 title, 3 timeSlots list, 4 room object, 5 speakers
   * list. Only room is marked optional, which matches the constructor checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("timeSlots", "timeSlots", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("room", "room", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("speakers", "speakers", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Workshop"));

  final @NotNull String __typename;

  final @NotNull String id;

  final @NotNull String title;

  /**
   * Required, but it may be empty; an empty list passes the null check.
   */
  final @NotNull List<TimeSlot> timeSlots;

  /**
   * The one nullable nested value; equals, hashCode and the marshaller each handle null for it
   * separately.
   */
  final @Nullable Room room;

  final @NotNull List<Speaker> speakers;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The lists are stored as passed, so later changes made to them by the caller would show through
   * this instance.
   */
  public SimpleWorkshopFragment(@NotNull String __typename, @NotNull String id,
      @NotNull String title, @NotNull List<TimeSlot> timeSlots, @Nullable Room room,
      @NotNull List<Speaker> speakers) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.timeSlots = Utils.checkNotNull(timeSlots, "timeSlots == null");
    this.room = room;
    this.speakers = Utils.checkNotNull(speakers, "speakers == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull String title() {
    return this.title;
  }

  public @NotNull List<TimeSlot> timeSlots() {
    return this.timeSlots;
  }

  public @Nullable Room room() {
    return this.room;
  }

  public @NotNull List<Speaker> speakers() {
    return this.speakers;
  }

  /**
   * Field order here must stay in step with Mapper.map and $responseFields; each list element is
   * written through its own nested marshaller.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], title);
        // The ListWriter gets the list back as a raw List, so the unchecked cast relies on the
        // list really holding TimeSlot items.
        writer.writeList($responseFields[3], timeSlots, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (TimeSlot $item : (List<TimeSlot>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Passes null to writeObject when there is no room, instead of calling marshaller() on a
        // null reference.
        writer.writeObject($responseFields[4], room != null ? room.marshaller() : null);
        writer.writeList($responseFields[5], speakers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Speaker $item : (List<Speaker>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Includes each nested element's own cached toString, so the output can be long for workshops
   * with many slots or speakers.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SimpleWorkshopFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "timeSlots=" + timeSlots + ", "
        + "room=" + room + ", "
        + "speakers=" + speakers
        + "}";
    }
    return $toString;
  }

  /**
   * List equality is element by element and order-sensitive, so the same slots in a different
   * order make two workshops unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleWorkshopFragment) {
      SimpleWorkshopFragment that = (SimpleWorkshopFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.timeSlots.equals(that.timeSlots)
       && ((this.room == null) ? (that.room == null) : this.room.equals(that.room))
       && this.speakers.equals(that.speakers);
    }
    return false;
  }

  /**
   * List.hashCode also depends on order, and the combined value is cached on the first call like
   * the scalar fields.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= timeSlots.hashCode();
      h *= 1000003;
      h ^= (room == null) ? 0 : room.hashCode();
      h *= 1000003;
      h ^= speakers.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The three nested mappers are created once per Mapper and shared by every list item and every
   * map call.
   */
  public static final class Mapper implements ResponseFieldMapper<SimpleWorkshopFragment> {
    final TimeSlot.Mapper timeSlotFieldMapper = new TimeSlot.Mapper();

    final Room.Mapper roomFieldMapper = new Room.Mapper();

    final Speaker.Mapper speakerFieldMapper = new Speaker.Mapper();

    @Override
    public SimpleWorkshopFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      // The outer ListReader is invoked once per JSON array element, and each element is read as
      // an object and decoded by the shared TimeSlot mapper.
      final List<TimeSlot> timeSlots = reader.readList($responseFields[3], new ResponseReader.ListReader<TimeSlot>() {
        @Override
        public TimeSlot read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<TimeSlot>() {
            @Override
            public TimeSlot read(ResponseReader reader) {
              return timeSlotFieldMapper.map(reader);
            }
          });
        }
      });
      // For a null room in the response, the constructor below accepts the resulting null because
      // room is not checked.
      final Room room = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Room>() {
        @Override
        public Room read(ResponseReader reader) {
          return roomFieldMapper.map(reader);
        }
      });
      final List<Speaker> speakers = reader.readList($responseFields[5], new ResponseReader.ListReader<Speaker>() {
        @Override
        public Speaker read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Speaker>() {
            @Override
            public Speaker read(ResponseReader reader) {
              return speakerFieldMapper.map(reader);
            }
          });
        }
      });
      // A null title, timeSlots or speakers here surfaces as the constructor's null rejection.
      return new SimpleWorkshopFragment(__typename, id, title, timeSlots, room, speakers);
    }
  }

  /**
   * Wrapper for one timeSlots element: it keeps __typename plus a Fragments holder instead of
   * copying the slot fields.
   */
  public static class TimeSlot {
    /**
     * Both entries use the name __typename. The second is a fragment marker limited to the type
     * "TimeSlot", and it is read through readConditional, not as an ordinary field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"TimeSlot"}))
    };

    final @NotNull String __typename;

    /**
     * Required; the constructor rejects null, so readConditional must yield a value for every
     * element.
     */
    private final @NotNull SimpleWorkshopFragment.TimeSlot.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TimeSlot(@NotNull String __typename,
        @NotNull SimpleWorkshopFragment.TimeSlot.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SimpleWorkshopFragment.TimeSlot.Fragments fragments() {
      return this.fragments;
    }

    /**
     * First writes __typename, then has the fragment write its own fields into the same writer.
     * The result is one flat object, not a nested "fragments" key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeSlot{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeSlot) {
        TimeSlot that = (TimeSlot) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Fragments mapper that is reused for every time slot in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<SimpleWorkshopFragment.TimeSlot> {
      final SimpleWorkshopFragment.TimeSlot.Fragments.Mapper fragmentsFieldMapper = new SimpleWorkshopFragment.TimeSlot.Fragments.Mapper();

      @Override
      public SimpleWorkshopFragment.TimeSlot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read hands the callback the object's type name and the same reader, so
        // the fragment's fields come from the object already being read.
        final SimpleWorkshopFragment.TimeSlot.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SimpleWorkshopFragment.TimeSlot.Fragments>() {
          @Override
          public SimpleWorkshopFragment.TimeSlot.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SimpleWorkshopFragment.TimeSlot(__typename, fragments);
      }
    }

    /**
     * Groups the fragments that apply to this object; here that is just the
     * SimpleTimeslotFragment.
     */
    public static class Fragments {
      final @NotNull SimpleTimeslotFragment simpleTimeslotFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleTimeslotFragment simpleTimeslotFragment) {
        this.simpleTimeslotFragment = Utils.checkNotNull(simpleTimeslotFragment, "simpleTimeslotFragment == null");
      }

      public @NotNull SimpleTimeslotFragment simpleTimeslotFragment() {
        return this.simpleTimeslotFragment;
      }

      /**
       * The local copy and null test cover a null reference, but the constructor check means the
       * fragment is always present here.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SimpleTimeslotFragment $simpleTimeslotFragment = simpleTimeslotFragment;
            if ($simpleTimeslotFragment != null) {
              $simpleTimeslotFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleTimeslotFragment=" + simpleTimeslotFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.simpleTimeslotFragment.equals(that.simpleTimeslotFragment);
        }
        return false;
      }

      /**
       * With a single field, h is 1000003 ^ simpleTimeslotFragment.hashCode(); for example, a
       * fragment hash of 0 gives 1000003.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleTimeslotFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The conditionalType argument is ignored; SimpleTimeslotFragment is always mapped, whatever
       * the type name.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<SimpleWorkshopFragment.TimeSlot.Fragments> {
        final SimpleTimeslotFragment.Mapper simpleTimeslotFragmentFieldMapper = new SimpleTimeslotFragment.Mapper();

        @Override
        public @NotNull SimpleWorkshopFragment.TimeSlot.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reuses the reader positioned on the time slot object, so SimpleTimeslotFragment.Mapper
          // reads __typename, id and the rest at that level.
          final SimpleTimeslotFragment simpleTimeslotFragment = simpleTimeslotFragmentFieldMapper.map(reader);
          return new SimpleWorkshopFragment.TimeSlot.Fragments(Utils.checkNotNull(simpleTimeslotFragment, "simpleTimeslotFragment == null"));
        }
      }
    }
  }

  /**
   * The room counterpart of TimeSlot, with a fragment marker limited to "Room", and wraps a
   * SimpleRoomFragment.
   */
  public static class Room {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Room"}))
    };

    final @NotNull String __typename;

    private final @NotNull SimpleWorkshopFragment.Room.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room(@NotNull String __typename,
        @NotNull SimpleWorkshopFragment.Room.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SimpleWorkshopFragment.Room.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Flattens the room fragment's fields into the room object after __typename, just as
          // TimeSlot does.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Room{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room) {
        Room that = (Room) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SimpleWorkshopFragment.Room> {
      final SimpleWorkshopFragment.Room.Fragments.Mapper fragmentsFieldMapper = new SimpleWorkshopFragment.Room.Fragments.Mapper();

      @Override
      public SimpleWorkshopFragment.Room map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type name but passes it to a mapper that ignores it.
        final SimpleWorkshopFragment.Room.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SimpleWorkshopFragment.Room.Fragments>() {
          @Override
          public SimpleWorkshopFragment.Room.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SimpleWorkshopFragment.Room(__typename, fragments);
      }
    }

    /**
     * Holds the required SimpleRoomFragment for one room.
     */
    public static class Fragments {
      final @NotNull SimpleRoomFragment simpleRoomFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleRoomFragment simpleRoomFragment) {
        this.simpleRoomFragment = Utils.checkNotNull(simpleRoomFragment, "simpleRoomFragment == null");
      }

      public @NotNull SimpleRoomFragment simpleRoomFragment() {
        return this.simpleRoomFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SimpleRoomFragment $simpleRoomFragment = simpleRoomFragment;
            if ($simpleRoomFragment != null) {
              $simpleRoomFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleRoomFragment=" + simpleRoomFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.simpleRoomFragment.equals(that.simpleRoomFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleRoomFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SimpleWorkshopFragment.Room.Fragments> {
        final SimpleRoomFragment.Mapper simpleRoomFragmentFieldMapper = new SimpleRoomFragment.Mapper();

        @Override
        public @NotNull SimpleWorkshopFragment.Room.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // The room fragment is decoded from the same room reader, and a null result is rejected
          // with the named message.
          final SimpleRoomFragment simpleRoomFragment = simpleRoomFragmentFieldMapper.map(reader);
          return new SimpleWorkshopFragment.Room.Fragments(Utils.checkNotNull(simpleRoomFragment, "simpleRoomFragment == null"));
        }
      }
    }
  }

  /**
   * The speakers counterpart of TimeSlot, with a fragment marker limited to "Speaker", and wraps a
   * SimpleSpeakerFragment.
   */
  public static class Speaker {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Speaker"}))
    };

    final @NotNull String __typename;

    private final @NotNull SimpleWorkshopFragment.Speaker.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Speaker(@NotNull String __typename,
        @NotNull SimpleWorkshopFragment.Speaker.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SimpleWorkshopFragment.Speaker.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // SimpleSpeakerFragment writes __typename again and then nests its portraitVersions
          // object inside this speaker object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Speaker{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speaker) {
        Speaker that = (Speaker) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SimpleWorkshopFragment.Speaker> {
      final SimpleWorkshopFragment.Speaker.Fragments.Mapper fragmentsFieldMapper = new SimpleWorkshopFragment.Speaker.Fragments.Mapper();

      @Override
      public SimpleWorkshopFragment.Speaker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As with the other wrappers, the Fragments value must be non-null or the constructor
        // below rejects the element.
        final SimpleWorkshopFragment.Speaker.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<SimpleWorkshopFragment.Speaker.Fragments>() {
          @Override
          public SimpleWorkshopFragment.Speaker.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SimpleWorkshopFragment.Speaker(__typename, fragments);
      }
    }

    /**
     * Holds the required SimpleSpeakerFragment; equality and hashing delegate entirely to it.
     */
    public static class Fragments {
      final @NotNull SimpleSpeakerFragment simpleSpeakerFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SimpleSpeakerFragment simpleSpeakerFragment) {
        this.simpleSpeakerFragment = Utils.checkNotNull(simpleSpeakerFragment, "simpleSpeakerFragment == null");
      }

      public @NotNull SimpleSpeakerFragment simpleSpeakerFragment() {
        return this.simpleSpeakerFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SimpleSpeakerFragment $simpleSpeakerFragment = simpleSpeakerFragment;
            if ($simpleSpeakerFragment != null) {
              $simpleSpeakerFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleSpeakerFragment=" + simpleSpeakerFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.simpleSpeakerFragment.equals(that.simpleSpeakerFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleSpeakerFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The type name passed in is unused; every speaker element is decoded as a
       * SimpleSpeakerFragment.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<SimpleWorkshopFragment.Speaker.Fragments> {
        final SimpleSpeakerFragment.Mapper simpleSpeakerFragmentFieldMapper = new SimpleSpeakerFragment.Mapper();

        @Override
        public @NotNull SimpleWorkshopFragment.Speaker.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Reads the speaker's fields, including the nested portraitVersions, from the reader
          // already positioned on this list element.
          final SimpleSpeakerFragment simpleSpeakerFragment = simpleSpeakerFragmentFieldMapper.map(reader);
          return new SimpleWorkshopFragment.Speaker.Fragments(Utils.checkNotNull(simpleSpeakerFragment, "simpleSpeakerFragment == null"));
        }
      }
    }
  }
}
