/*
 * Describes one GraphQL query that fetches a conference by ID, with its venues, each venue's
 * levels and each level's rooms, and turns the JSON answer into a tree of immutable objects. The
 * outer class holds the query text, a fixed operation ID and Variables carrying conference_id; a
 * client sends these and parses the reply. Parsing runs downward: Data.Mapper reads the
 * conference, then Conference.Mapper reads the venues, Venue.Mapper reads the levels and
 * VenueLevel.Mapper reads the rooms. Each mapper owns one mapper for its children. Each class's
 * marshaller writes the same fields in the same index order as its mapper reads them, so the field
 * arrays, mappers and marshallers must change together.
 */
package com.apollographql.apollo.conference3;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.conference3.type.CustomType;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConferenceVenueQuery implements Query<ConferenceVenueQuery.Data, ConferenceVenueQuery.Data, ConferenceVenueQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), kept beside the query text it is paired with.
   */
  public static final String OPERATION_ID = "5221751e2c6f42e03e981090642a2c0a8fad644c5dadebf0b02c9ee6149e4933";

  /**
   * Minified once, when the class is initialised. The selection nests four levels deep
   * (conference, venues, venueLevels, rooms), and every level asks for __typename and every object
   * except the conference asks for id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ConferenceVenue($conference_id: ID!) {\n"
        + "  conference(id: $conference_id) {\n"
        + "    __typename\n"
        + "    venues {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      streetAddress\n"
        + "      postalCode\n"
        + "      city\n"
        + "      lat\n"
        + "      long\n"
        + "      venueLevels {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        map\n"
        + "        rooms {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          x\n"
        + "          y\n"
        + "          showNameInMap\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConferenceVenue";
    }
  };

  private final ConferenceVenueQuery.Variables variables;

  /**
   * Rejects a null conference_id at construction; the Variables built here are final and are the
   * ones sent with every execution of this instance.
   */
  public ConferenceVenueQuery(@NotNull String conference_id) {
    Utils.checkNotNull(conference_id, "conference_id == null");
    variables = new ConferenceVenueQuery.Variables(conference_id);
  }

  @NotNull @Override public String operationId() {
    return OPERATION_ID;
  }

  @NotNull @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because Data is both the parsed type and the wrapped type in the Query signature.
   */
  @NotNull @Override public ConferenceVenueQuery.Data wrapData(@NotNull ConferenceVenueQuery.Data data) {
    return data;
  }

  @NotNull @Override public ConferenceVenueQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper tree on each call: Data.Mapper creates Conference.Mapper, which creates
   * Venue.Mapper, and so on down to Room.Mapper.
   */
  @NotNull @Override public ResponseFieldMapper<ConferenceVenueQuery.Data> responseFieldMapper() {
    return new ConferenceVenueQuery.Data.Mapper();
  }

  /**
   * Delegates to the library parser with the given scalar adapters; these are what convert the ID
   * custom scalars found at every level of the tree.
   */
  @NotNull @Override public Response<ConferenceVenueQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience form that uses the default scalar adapters.
   */
  @NotNull @Override public Response<ConferenceVenueQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until conference_id(...) is called; the annotation is not enforced here, and build()
     * performs the check.
     */
    private @NotNull String conference_id;

    Builder() {
    }

    public Builder conference_id(@NotNull String conference_id) {
      this.conference_id = conference_id;
      return this;
    }

    public ConferenceVenueQuery build() {
      // Building without setting conference_id fails here, before the query object is created.
      Utils.checkNotNull(conference_id, "conference_id == null");
      return new ConferenceVenueQuery(conference_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String conference_id;

    /**
     * Insertion-ordered and transient, filled once in the constructor with the single
     * conference_id entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String conference_id) {
      this.conference_id = conference_id;
      this.valueMap.put("conference_id", conference_id);
    }

    public @NotNull String conference_id() {
      return conference_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar, which matches the $conference_id: ID! declaration in
          // the query text.
          writer.writeCustom("conference_id", CustomType.ID, conference_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("conference", "conference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conference_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Conference conference;

    /**
     * This field and the two below cache toString() and hashCode(); they are transient and
     * volatile, so they are rebuilt after deserialisation and are visible across threads once
     * written.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Conference conference) {
      this.conference = conference;
    }

    public @Nullable Conference conference() {
      return this.conference;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no conference, null is passed in place of a marshaller, because there is
          // no child to delegate to.
          writer.writeObject($responseFields[0], conference != null ? conference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that; the string includes the whole nested tree
      // through each child's toString().
      if ($toString == null) {
        $toString = "Data{"
          + "conference=" + conference
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison; two Data objects with no conference are equal.
        return ((this.conference == null) ? (that.conference == null) : this.conference.equals(that.conference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with conference null, h is 1 multiplied by 1000003 and then XORed with 0,
      // giving 1000003; the flag is set after the value is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (conference == null) ? 0 : conference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single conference object.
       */
      final Conference.Mapper conferenceFieldMapper = new Conference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as a nested object and hands that object's reader to
        // conferenceFieldMapper; the result goes straight into Data.
        final Conference conference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Conference>() {
          @Override
          public Conference read(ResponseReader reader) {
            return conferenceFieldMapper.map(reader);
          }
        });
        return new Data(conference);
      }
    }
  }

  public static class Conference {
    /**
     * Index 0 is __typename (required) and index 1 is venues (optional, with no arguments); the
     * marshaller and mapper rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("venues", "venues", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Venue> venues;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conference(@NotNull String __typename, @Nullable List<Venue> venues) {
      // Only __typename is checked; venues may be null when the response has no venues list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.venues = venues;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Venue> venues() {
      return this.venues;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each venue is written as a nested object through its own marshaller, so the writing
          // recurses down to the rooms.
          writer.writeList($responseFields[1], venues, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Venue $item : (List<Venue>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conference{"
          + "__typename=" + __typename + ", "
          + "venues=" + venues
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conference) {
        Conference that = (Conference) o;
        // __typename can be compared directly because the constructor has rejected null for it;
        // venues uses the null-aware form, and list equality compares the Venue elements in order.
        return this.__typename.equals(that.__typename)
         && ((this.venues == null) ? (that.venues == null) : this.venues.equals(that.venues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields folded in order with multiply-then-XOR; a null venues list contributes 0 to the
      // final XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (venues == null) ? 0 : venues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConferenceVenueQuery.Conference> {
      /**
       * One Venue mapper is shared by every element of the venues list.
       */
      final Venue.Mapper venueFieldMapper = new Venue.Mapper();

      @Override
      public ConferenceVenueQuery.Conference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is opened as an object and delegated to venueFieldMapper, which
        // recurses into levels and rooms.
        final List<Venue> venues = reader.readList($responseFields[1], new ResponseReader.ListReader<Venue>() {
          @Override
          public Venue read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Venue>() {
              @Override
              public Venue read(ResponseReader reader) {
                return venueFieldMapper.map(reader);
              }
            });
          }
        });
        return new ConferenceVenueQuery.Conference(__typename, venues);
      }
    }
  }

  public static class Venue {
    /**
     * Nine fields, whose indexes 0 to 8 are used by the marshaller and the mapper. __typename, id
     * and venueLevels are marked required; the address fields and the coordinates are optional.
     * lat and long are read as doubles.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("streetAddress", "streetAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postalCode", "postalCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("long", "long", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("venueLevels", "venueLevels", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String name;

    final @Nullable String streetAddress;

    final @Nullable String postalCode;

    final @Nullable String city;

    /**
     * Boxed Double, so a missing coordinate stays null instead of becoming 0.0.
     */
    final @Nullable Double lat;

    /**
     * Holds the response field named long; the Java field takes a trailing underscore because long
     * is a reserved word.
     */
    final @Nullable Double long_;

    /**
     * Unlike venues on Conference, this list is required and is never null once constructed.
     */
    final @NotNull List<VenueLevel> venueLevels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Venue(@NotNull String __typename, @NotNull String id, @Nullable String name,
        @Nullable String streetAddress, @Nullable String postalCode, @Nullable String city,
        @Nullable Double lat, @Nullable Double long_, @NotNull List<VenueLevel> venueLevels) {
      // __typename, id and venueLevels are the three values checked; a null in any of them fails
      // construction with the matching message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.streetAddress = streetAddress;
      this.postalCode = postalCode;
      this.city = city;
      this.lat = lat;
      this.long_ = long_;
      this.venueLevels = Utils.checkNotNull(venueLevels, "venueLevels == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String streetAddress() {
      return this.streetAddress;
    }

    public @Nullable String postalCode() {
      return this.postalCode;
    }

    public @Nullable String city() {
      return this.city;
    }

    public @Nullable Double lat() {
      return this.lat;
    }

    public @Nullable Double long_() {
      return this.long_;
    }

    public @NotNull List<VenueLevel> venueLevels() {
      return this.venueLevels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id goes through writeCustom with the CustomTypeField cast, so it is written by the ID
          // scalar's adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], streetAddress);
          writer.writeString($responseFields[4], postalCode);
          writer.writeString($responseFields[5], city);
          // The boxed coordinates are passed as they are, including null.
          writer.writeDouble($responseFields[6], lat);
          writer.writeDouble($responseFields[7], long_);
          // Each level is written as a nested object through its own marshaller, which in turn
          // writes its rooms.
          writer.writeList($responseFields[8], venueLevels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (VenueLevel $item : (List<VenueLevel>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; note that the Java field name long_ appears in the text, not the response
        // name long.
        $toString = "Venue{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "streetAddress=" + streetAddress + ", "
          + "postalCode=" + postalCode + ", "
          + "city=" + city + ", "
          + "lat=" + lat + ", "
          + "long_=" + long_ + ", "
          + "venueLevels=" + venueLevels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Venue) {
        Venue that = (Venue) o;
        // Fields checked by the constructor are compared directly; the six optional ones use the
        // null-aware form. Double.equals compares the bit patterns, so 0.0 and -0.0 differ here
        // while NaN equals NaN.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.streetAddress == null) ? (that.streetAddress == null) : this.streetAddress.equals(that.streetAddress))
         && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
         && ((this.long_ == null) ? (that.long_ == null) : this.long_.equals(that.long_))
         && this.venueLevels.equals(that.venueLevels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply by 1000003 then XOR, in declaration order, with each null optional
      // field contributing 0; venueLevels is hashed directly because it is never null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (streetAddress == null) ? 0 : streetAddress.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003;
        h ^= (long_ == null) ? 0 : long_.hashCode();
        h *= 1000003;
        h ^= venueLevels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConferenceVenueQuery.Venue> {
      /**
       * One VenueLevel mapper is shared by the levels of this venue.
       */
      final VenueLevel.Mapper venueLevelFieldMapper = new VenueLevel.Mapper();

      @Override
      public ConferenceVenueQuery.Venue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // ID is read through the custom type adapter; the other scalar fields are read directly by
        // their declared kind.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String streetAddress = reader.readString($responseFields[3]);
        final String postalCode = reader.readString($responseFields[4]);
        final String city = reader.readString($responseFields[5]);
        final Double lat = reader.readDouble($responseFields[6]);
        final Double long_ = reader.readDouble($responseFields[7]);
        // Each array element becomes a VenueLevel through venueLevelFieldMapper, which maps its
        // rooms in turn.
        final List<VenueLevel> venueLevels = reader.readList($responseFields[8], new ResponseReader.ListReader<VenueLevel>() {
          @Override
          public VenueLevel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<VenueLevel>() {
              @Override
              public VenueLevel read(ResponseReader reader) {
                return venueLevelFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor runs the null checks, so a response missing __typename, id or
        // venueLevels fails here at the latest.
        return new ConferenceVenueQuery.Venue(__typename, id, name, streetAddress, postalCode, city, lat, long_, venueLevels);
      }
    }
  }

  public static class VenueLevel {
    /**
     * Indexes 0 to 4 are __typename, id, name, map and rooms; only name and map are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("map", "map", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rooms", "rooms", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String name;

    /**
     * Nullable string taken as-is from the response field map.
     */
    final @Nullable String map;

    final @NotNull List<Room> rooms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VenueLevel(@NotNull String __typename, @NotNull String id, @Nullable String name,
        @Nullable String map, @NotNull List<Room> rooms) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.map = map;
      // rooms is checked alongside __typename and id, so a level always has a list, even if it is
      // empty.
      this.rooms = Utils.checkNotNull(rooms, "rooms == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String map() {
      return this.map;
    }

    public @NotNull List<Room> rooms() {
      return this.rooms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same ID handling as on Venue: the cast field routes the value through the custom
          // scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], map);
          // Rooms are leaves of the tree, so each room's marshaller writes only scalars.
          writer.writeList($responseFields[4], rooms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Room $item : (List<Room>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VenueLevel{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "map=" + map + ", "
          + "rooms=" + rooms
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VenueLevel) {
        VenueLevel that = (VenueLevel) o;
        // Optional fields name and map use the null-aware form; rooms is compared by list
        // equality, element by element in order.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.map == null) ? (that.map == null) : this.map.equals(that.map))
         && this.rooms.equals(that.rooms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields folded by multiply-then-XOR in declaration order; rooms is hashed directly
      // because the constructor guarantees it is not null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (map == null) ? 0 : map.hashCode();
        h *= 1000003;
        h ^= rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConferenceVenueQuery.VenueLevel> {
      /**
       * One Room mapper is reused for every room of the level.
       */
      final Room.Mapper roomFieldMapper = new Room.Mapper();

      @Override
      public ConferenceVenueQuery.VenueLevel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String map = reader.readString($responseFields[3]);
        // Each element is opened as a nested object and mapped by roomFieldMapper into a Room.
        final List<Room> rooms = reader.readList($responseFields[4], new ResponseReader.ListReader<Room>() {
          @Override
          public Room read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Room>() {
              @Override
              public Room read(ResponseReader reader) {
                return roomFieldMapper.map(reader);
              }
            });
          }
        });
        return new ConferenceVenueQuery.VenueLevel(__typename, id, name, map, rooms);
      }
    }
  }

  public static class Room {
    /**
     * Leaf type with indexes 0 to 5; x and y are doubles and showNameInMap is a boolean, all three
     * optional along with name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("x", "x", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("y", "y", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showNameInMap", "showNameInMap", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String name;

    final @Nullable Double x;

    final @Nullable Double y;

    /**
     * Boxed Boolean, so three states are possible: true, false, or null when the response leaves
     * it out.
     */
    final @Nullable Boolean showNameInMap;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room(@NotNull String __typename, @NotNull String id, @Nullable String name,
        @Nullable Double x, @Nullable Double y, @Nullable Boolean showNameInMap) {
      // Only __typename and id are checked; the coordinates and the flag may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.x = x;
      this.y = y;
      this.showNameInMap = showNameInMap;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Double x() {
      return this.x;
    }

    public @Nullable Double y() {
      return this.y;
    }

    public @Nullable Boolean showNameInMap() {
      return this.showNameInMap;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // Null coordinates are passed through to the writer unchanged.
          writer.writeDouble($responseFields[3], x);
          writer.writeDouble($responseFields[4], y);
          writer.writeBoolean($responseFields[5], showNameInMap);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Room{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "x=" + x + ", "
          + "y=" + y + ", "
          + "showNameInMap=" + showNameInMap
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
        // Required fields are compared directly; the four optional ones use the null-aware form,
        // so two rooms that both lack x are equal on that field.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.x == null) ? (that.x == null) : this.x.equals(that.x))
         && ((this.y == null) ? (that.y == null) : this.y.equals(that.y))
         && ((this.showNameInMap == null) ? (that.showNameInMap == null) : this.showNameInMap.equals(that.showNameInMap));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply by 1000003 then XOR; each null optional field contributes 0, and
      // the result is cached behind the flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (x == null) ? 0 : x.hashCode();
        h *= 1000003;
        h ^= (y == null) ? 0 : y.hashCode();
        h *= 1000003;
        h ^= (showNameInMap == null) ? 0 : showNameInMap.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConferenceVenueQuery.Room> {
      /**
       * No child mapper is needed because every field of a room is a scalar.
       */
      @Override
      public ConferenceVenueQuery.Room map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reading follows the index order of $responseFields; a missing id reaches the constructor
        // as null and fails its check there.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Double x = reader.readDouble($responseFields[3]);
        final Double y = reader.readDouble($responseFields[4]);
        final Boolean showNameInMap = reader.readBoolean($responseFields[5]);
        // Builds the immutable leaf object; from here the parsed values flow back up through
        // VenueLevel, Venue and Conference to Data.
        return new ConferenceVenueQuery.Room(__typename, id, name, x, y, showNameInMap);
      }
    }
  }
}
